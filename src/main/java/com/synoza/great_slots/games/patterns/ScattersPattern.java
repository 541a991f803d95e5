/*
 * Reports whether the grid handed to SetSymbols, which must be called first, holds three or more
 * scatter symbols anywhere.
 */
package com.synoza.great_slots.games.patterns;

public class ScattersPattern {
	private char scatterSymbol;
	private char[][] currentSymbols;
	
	public ScattersPattern(char scatter){
		this.scatterSymbol=scatter;
	}
	
	public void SetSymbols(char[][] symbols) {
		currentSymbols = symbols;
	}
	
	public boolean FreeSpins(){
		// Every cell is counted, not only the paylines.
		int count = 0;
		for(int i = 0; i < currentSymbols.length; ++i){
			for(int j = 0; j < currentSymbols[i].length; ++j){
				if(currentSymbols[i][j] == scatterSymbol)
					count++;
			}
		}

		if(count>=3){
			return true;
		}
		return false;
		
	}
}
