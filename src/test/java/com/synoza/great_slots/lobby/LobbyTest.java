package com.synoza.great_slots.lobby;

import static org.junit.Assert.*;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.DesktopProgram;
import org.junit.Test;

public class LobbyTest {
	@Test
	public void StartShowsTheLobby() {
		DesktopProgram program = new DesktopProgram();
		program.Run(1);
		assertSame(program.lobby, program.screens.Top());
		assertEquals(100, Cuc.GetData().money.Get());
		assertEquals(1, Cuc.GetData().exp.GetLevel());
		assertFalse(DesktopProgram.log.toString(), DesktopProgram.Logged("Can't create sprite"));
	}
}
