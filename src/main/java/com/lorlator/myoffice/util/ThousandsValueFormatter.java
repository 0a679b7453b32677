package com.lorlator.myoffice.util;

import com.github.mikephil.charting.utils.ValueFormatter;
import java.text.DecimalFormat;

public class ThousandsValueFormatter implements ValueFormatter {

	private DecimalFormat formatter;

	public ThousandsValueFormatter() {
		// Groups digits in thousands and always shows two decimals, so 1234567.5 gives 1,234,567.50.
		formatter = new DecimalFormat("###,###,###,##0.00");
	}

	@Override
	public String getFormattedValue(float value) {
		return formatter.format(value);
	}
}
