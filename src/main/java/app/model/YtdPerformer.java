package app.model;

/**
 * One YTD top performer as the tables show it: the same names and fields as an MTD one (see
 * MtdPerformer).
 */
public class YtdPerformer extends MtdPerformer {
}
