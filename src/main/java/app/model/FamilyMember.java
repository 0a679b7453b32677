package app.model;

public class FamilyMember {
    private String familyDetailsId;
    private String name;
    private String relation;
    private String age;
    private String working;

    public void setFamilyDetailsId(String familyDetailsId) { this.familyDetailsId = familyDetailsId; }
    public void setName(String name) { this.name = name; }
    public void setRelation(String relation) { this.relation = relation; }
    public void setAge(String age) { this.age = age; }
    public void setWorking(String working) { this.working = working; }
    public String getId() { return familyDetailsId; }
    public String getName() { return name; }
    public String getRelation() { return relation; }
    public String getRelationCode() { return relation; }
    public String getAge() { return age; }
    public String getWorking() { return working; }
}
