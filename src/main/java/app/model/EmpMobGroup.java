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
}
