/*
 * Holds one row of text fields with two groups of accessors. The general fields from code to label
 * each have a getter and setter of the same name. The fifteen contact fields, name, mobile and
 * email for five roles, are read through getters named after the field but mostly written through
 * setters spelled Mngr or Spoc, so the setter for a getter has to be found by the field it writes.
 * The branch doubles as the title.
 */
package app.model;

public class EmpMobGroup {
    /**
     * Count, total, target, rank and score are strings, so "12" and "abc" are both stored
     * unchanged.
     */
    private String code;
    private String name;
    private String type;
    private String region;
    private String branch;
    private String zone;
    private String group;
    private String head;
    private String level;
    private String status;
    private String count;
    private String total;
    private String target;
    private String rank;
    private String score;
    private String label;
    /**
     * Field names follow the getters, not the setters; e.g. trainingManagerName is written by
     * setTrainingMngrName.
     */
    private String trainingManagerName;
    private String trainingManagerMobile;
    private String trainingManagerEmail;
    private String hrPartnerName;
    private String hrPartnerMobile;
    private String hrPartnerEmail;
    private String opsManagerName;
    private String opsManagerMobile;
    private String opsManagerEmail;
    private String bcgManagerName;
    private String bcgManagerMobile;
    private String bcgManagerEmail;
    private String agencyManagerName;
    private String agencyManagerMobile;
    private String agencyManagerEmail;
    /**
     * The general fields are independent: no setter in this group changes any other field.
     */
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }

    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }

    public String getTarget() { return target; }
    public void setTarget(String target) { this.target = target; }

    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }

    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }

    public String getZone() { return zone; }
    public void setZone(String zone) { this.zone = zone; }

    /**
     * getBranch and getTitle read the same branch field, which setBranch and setBranchName both
     * write; the last call wins.
     */
    public String getBranch() { return branch; }
    public void setBranch(String branch) { this.branch = branch; }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }

    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public String getRegion() {
        return region;
    }
    public void setRegion(String region) {
        this.region = region;
    }

    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    // The support team of a branch: the branch name is the title, then name, mobile and email of
    // the training manager, HR partner, operations manager, BCG and agency SPOC.
    public String getTitle() { return branch; }
    /**
     * Example: setBranch("B0") then setBranchName("B1") leaves getBranch() and getTitle() both
     * returning "B1".
     */
    public void setBranchName(String branch) { this.branch = branch; }
    /**
     * Training manager: setTrainingMngrName, setTrainingMngrMobile and setTrainingMngrEmail write
     * the fields read by getTrainingManagerName, getTrainingManagerMobile and
     * getTrainingManagerEmail.
     */
    public String getTrainingManagerName() { return trainingManagerName; }
    public void setTrainingMngrName(String trainingManagerName) { this.trainingManagerName = trainingManagerName; }
    public String getTrainingManagerMobile() { return trainingManagerMobile; }
    public void setTrainingMngrMobile(String trainingManagerMobile) { this.trainingManagerMobile = trainingManagerMobile; }
    public String getTrainingManagerEmail() { return trainingManagerEmail; }
    public void setTrainingMngrEmail(String trainingManagerEmail) { this.trainingManagerEmail = trainingManagerEmail; }
    /**
     * HR partner setters and getters share one spelling, so this is the only role whose pairs
     * match by name.
     */
    public String getHrPartnerName() { return hrPartnerName; }
    public void setHrPartnerName(String hrPartnerName) { this.hrPartnerName = hrPartnerName; }
    public String getHrPartnerMobile() { return hrPartnerMobile; }
    public void setHrPartnerMobile(String hrPartnerMobile) { this.hrPartnerMobile = hrPartnerMobile; }
    public String getHrPartnerEmail() { return hrPartnerEmail; }
    public void setHrPartnerEmail(String hrPartnerEmail) { this.hrPartnerEmail = hrPartnerEmail; }
    /**
     * Operations manager: the setters are spelled setOpsMngr..., the getters getOpsManager....
     */
    public String getOpsManagerName() { return opsManagerName; }
    public void setOpsMngrName(String opsManagerName) { this.opsManagerName = opsManagerName; }
    public String getOpsManagerMobile() { return opsManagerMobile; }
    public void setOpsMngrMobile(String opsManagerMobile) { this.opsManagerMobile = opsManagerMobile; }
    public String getOpsManagerEmail() { return opsManagerEmail; }
    public void setOpsMngrEmail(String opsManagerEmail) { this.opsManagerEmail = opsManagerEmail; }
    /**
     * BCG: setBcgSpoc... writes bcgManager..., read back by getBcgManager...; e.g.
     * setBcgSpocMobile("m") makes getBcgManagerMobile() return "m".
     */
    public String getBcgManagerName() { return bcgManagerName; }
    public void setBcgSpocName(String bcgManagerName) { this.bcgManagerName = bcgManagerName; }
    public String getBcgManagerMobile() { return bcgManagerMobile; }
    public void setBcgSpocMobile(String bcgManagerMobile) { this.bcgManagerMobile = bcgManagerMobile; }
    public String getBcgManagerEmail() { return bcgManagerEmail; }
    public void setBcgSpocEmail(String bcgManagerEmail) { this.bcgManagerEmail = bcgManagerEmail; }
    /**
     * Agency: setAgencySpoc... writes agencyManager..., read back by getAgencyManager....
     */
    public String getAgencyManagerName() { return agencyManagerName; }
    public void setAgencySpocName(String agencyManagerName) { this.agencyManagerName = agencyManagerName; }
    public String getAgencyManagerMobile() { return agencyManagerMobile; }
    public void setAgencySpocMobile(String agencyManagerMobile) { this.agencyManagerMobile = agencyManagerMobile; }
    public String getAgencyManagerEmail() { return agencyManagerEmail; }
    public void setAgencySpocEmail(String agencyManagerEmail) { this.agencyManagerEmail = agencyManagerEmail; }
}
