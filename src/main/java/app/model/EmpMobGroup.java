package app.model;

/**
 * Every field is a String, including count, total, target, rank and score. Ordering them as text
 * is lexical, so "10" sorts before "9". Parse them to numbers before comparing or summing. Every
 * field starts null.
 */
public class EmpMobGroup {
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
    private String branchName;
    private String trainingMngrName;
    private String trainingMngrMobile;
    private String trainingMngrEmail;
    private String hrPartnerName;
    private String hrPartnerMobile;
    private String hrPartnerEmail;
    private String opsMngrName;
    private String opsMngrMobile;
    private String opsMngrEmail;
    private String bcgSpocName;
    private String bcgSpocMobile;
    private String bcgSpocEmail;
    private String agencySpocName;
    private String agencySpocMobile;
    private String agencySpocEmail;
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
    public void setBranchName(String branchName) { this.branchName = branchName; }
    public void setTrainingMngrName(String trainingMngrName) { this.trainingMngrName = trainingMngrName; }
    public void setTrainingMngrMobile(String trainingMngrMobile) { this.trainingMngrMobile = trainingMngrMobile; }
    public void setTrainingMngrEmail(String trainingMngrEmail) { this.trainingMngrEmail = trainingMngrEmail; }
    public void setHrPartnerName(String hrPartnerName) { this.hrPartnerName = hrPartnerName; }
    public void setHrPartnerMobile(String hrPartnerMobile) { this.hrPartnerMobile = hrPartnerMobile; }
    public void setHrPartnerEmail(String hrPartnerEmail) { this.hrPartnerEmail = hrPartnerEmail; }
    public void setOpsMngrName(String opsMngrName) { this.opsMngrName = opsMngrName; }
    public void setOpsMngrMobile(String opsMngrMobile) { this.opsMngrMobile = opsMngrMobile; }
    public void setOpsMngrEmail(String opsMngrEmail) { this.opsMngrEmail = opsMngrEmail; }
    public void setBcgSpocName(String bcgSpocName) { this.bcgSpocName = bcgSpocName; }
    public void setBcgSpocMobile(String bcgSpocMobile) { this.bcgSpocMobile = bcgSpocMobile; }
    public void setBcgSpocEmail(String bcgSpocEmail) { this.bcgSpocEmail = bcgSpocEmail; }
    public void setAgencySpocName(String agencySpocName) { this.agencySpocName = agencySpocName; }
    public void setAgencySpocMobile(String agencySpocMobile) { this.agencySpocMobile = agencySpocMobile; }
    public void setAgencySpocEmail(String agencySpocEmail) { this.agencySpocEmail = agencySpocEmail; }
}
