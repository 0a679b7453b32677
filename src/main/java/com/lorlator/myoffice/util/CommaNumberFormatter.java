package com.lorlator.myoffice.util;

import java.text.DecimalFormat;

public class CommaNumberFormatter implements c.b.a.a.h.j {

	private DecimalFormat formatter;
	public CommaNumberFormatter(){
		 // DecimalFormat uses only the last grouping size, so 1234567 gives 1,234,567.
		 formatter = new DecimalFormat("###,###,##,##0");
	 }
	@Override
	public String a(float value) {
		return formatter.format(value);
	}

}
