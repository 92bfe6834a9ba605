/*
 * Holds five strings (container number, operator, location, in/out type and FM), each empty until
 * set, with plain getters and setters.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_Printdata {

    private String ContainerNo = "";    // 컨테이너 번호
    private String Operator = "";       // 오퍼레이트
    private String Location = "";       // 로케이션
    private String Type = "";           // 입출문
    private String FM = "";             // FULL , MT , PMT

    public String getContainerNo() {
        return ContainerNo;
    }

    public void setContainerNo(String containerNo) {
        ContainerNo = containerNo;
    }

    /**
     * The accessors are spelled getOperatior and setOperatior while the field is Operator, so
     * callers must use that spelling.
     */
    public String getOperatior() {
        return Operator;
    }

    public void setOperatior(String operator) {
        Operator = operator;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getFM() {
        return FM;
    }

    public void setFM(String fM) {
        FM = fM;
    }
}
