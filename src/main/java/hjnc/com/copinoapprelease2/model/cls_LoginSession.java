/*
 * Keeps the logged-in phone number, truck number and truck code as strings with getters and
 * setters; each is null until set, and nothing here saves them.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_LoginSession {
    // 로그인 정보 저장
    private String Phone;              //전화번호
    private String TruckNo;
    private String TruckCode;

    public String getPhone() {return Phone;}

    public void setPhone(String phone) { Phone = phone; }

    public String getTruckNo() {
        return TruckNo;
    }

    public void setTruckNo(String truckNo) {
        TruckNo = truckNo;
    }

    public String getTruckCode() {
        return TruckCode;
    }

    public void setTruckCode(String truckCode) {
        TruckCode = truckCode;
    }


}
