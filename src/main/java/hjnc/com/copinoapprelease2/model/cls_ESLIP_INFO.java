/*
 * Holds the strings of one slip result: direction, container number, operator, location, size,
 * full or empty flag, and an error code with its message. It has only getters and setters. Fields
 * start as null and are stored unchanged.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_ESLIP_INFO {

    private String InOut;       // 입출문
    private String ContNo;      // 컨테이너 번호
    private String Operator;    // 오퍼레이터
    private String Location;    // 로케이션
    private String Size;        // 컨테이너 사이즈
    private String Fm;          // FULL / MT
    private String Errcode;     // 에러코드
    private String ErrDesc;     // 에러메시지

    public String getInOut() {
        return InOut;
    }

    public void setInOut(String inOut) {
        InOut = inOut;
    }

    public String getContNo() {
        return ContNo;
    }

    public void setContNo(String contNo) {
        ContNo = contNo;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getFm() {
        return Fm;
    }

    public void setFm(String fm) {
        Fm = fm;
    }

    /**
     * Errcode and ErrDesc are independent fields and nothing here keeps them consistent, so
     * callers set both together.
     */
    public String getErrcode() {
        return Errcode;
    }

    public void setErrcode(String errcode) {
        Errcode = errcode;
    }

    public String getErrDesc() {
        return ErrDesc;
    }

    public void setErrDesc(String errDesc) {
        ErrDesc = errDesc;
    }
}
