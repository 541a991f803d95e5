/*
 * Checks that every StringId constant has an English text and that an unsupported language falls
 * back to English.
 */
package com.synoza.resource.strings;

import static org.junit.Assert.*;

import org.junit.Test;

import java.lang.reflect.Field;

public class StringsTest {
	@Test
	public void EveryTextIdHasAnEnglishText() throws Exception {
		Strings.SetLanguage("en");
		for (Field f : StringId.class.getFields()) {
			String id = (String)f.get(null);
			// A text that equals its own id is taken as missing.
			assertNotEquals(id, Strings.Get(id));
		}
		// This text keeps its "{1}" placeholder for a value filled in later.
		assertTrue(Strings.Get(StringId.NEW_LEVEL_2).contains("{1}"));
	}

	@Test
	public void UnknownLanguageFallsBackToEnglish() {
		assertEquals("en", Strings.CheckLanguageSupport("xx"));
		Strings.SetLanguage("xx");
		assertEquals("Yes", Strings.Get(StringId.YES));
	}
}
