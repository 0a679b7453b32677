/*
 * Formats chart values as whole numbers grouped in threes, so 12345.4f shows as 12,345 under an
 * English default locale.
 */
package com.lorlator.myoffice.util;

import com.github.mikephil.charting.utils.ValueFormatter;
import java.text.DecimalFormat;

public class CommaNumberFormatter implements ValueFormatter {

	private DecimalFormat formatter;
	public CommaNumberFormatter(){
		 formatter = new DecimalFormat("###,###,##,##0");
	 }
	@Override
	public String getFormattedValue(float value) {
		return formatter.format(value);
	}

}
