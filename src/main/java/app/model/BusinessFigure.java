package app.model;

/**
 * The YTD figures of one business-figure row: the same names and fields as the MTD ones (see
 * MtdRecord).
 */
public class BusinessFigure extends MtdRecord {
}
