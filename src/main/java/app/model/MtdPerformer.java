package app.model;

/**
 * One MTD top performer as the tables show it: the fields and names of an FTD one (see
 * FtdPerformer), its premium read as getPremium.
 */
public class MtdPerformer extends FtdPerformer {
    public String getPremium() { return getPremiumAmount(); }
}
