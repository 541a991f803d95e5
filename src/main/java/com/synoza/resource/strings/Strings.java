/*
 * Loads one language's texts into a static Properties table, read as UTF-8. Get loads the default
 * language on first use if none was set. A missing key falls back to the key itself.
 */
package com.synoza.resource.strings;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Texts of the program: strings/<lang>.properties on the classpath.
 */
public class Strings
{
	private static final String DEFAULT_LANG = "en";
	private static Properties texts;

	private static InputStream Open(String lang)
	{
		return Strings.class.getResourceAsStream("/strings/" + lang + ".properties");
	}

	/** @return the language, if there are texts for it, else "en". */
	public static String CheckLanguageSupport(String lang)
	{
		// Opening the stream serves as the existence check; try-with-resources closes it, and
		// skips closing when it is null.
		try (InputStream in = Open(lang))
		{
			return in != null ? lang : DEFAULT_LANG;
		}
		catch (Exception e)
		{
			return DEFAULT_LANG;
		}
	}

	public static void SetLanguage(String lang)
	{
		// The table is replaced before loading, so after a thrown failure it stays empty and Get
		// returns ids without retrying.
		texts = new Properties();
		// An unsupported language loads the default instead; a failure to read even that throws.
		try (InputStream in = Open(CheckLanguageSupport(lang)))
		{
			texts.load(new InputStreamReader(in, "UTF-8"));
		}
		catch (Exception e)
		{
			throw new RuntimeException("Can't load strings: " + lang, e);
		}
	}

	public static String Get(String id)
	{
		if (texts == null) SetLanguage(DEFAULT_LANG);
		// A missing key yields the id itself, e.g. Get("title") returns "title".
		return texts.getProperty(id, id);
	}
}
