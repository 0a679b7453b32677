package app.model;

/**
 * One family member of a lead. Relation and working hold the codes the server sends ("1".."5",
 * "1"/"2"), and an age of "0" means no age.
 */
public class FamilyMember {
    private String id;
    private String name;
    private String relation;
    private String age;
    private String working;

    public String getId() { return id; }
    public void setFamilyDetailsId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getRelation() { return relation; }
    public String getRelationCode() { return relation; }
    public void setRelation(String relation) { this.relation = relation; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getWorking() { return working; }
    public void setWorking(String working) { this.working = working; }
}
