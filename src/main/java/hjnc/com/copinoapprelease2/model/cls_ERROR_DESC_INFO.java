/*
 * Groups the strings for one error report: the in/out direction and container number, the date and
 * time it was accepted, Bluetooth scan results and sender id, and a description with ISO and FM.
 * It has only getters and setters, and with no initial values each getter returns null until set.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_ERROR_DESC_INFO {

    private String INOUT;       // 입출문
    private String CONTNO;      // 컨테이너

    private String ACCEDATE;    // 다이얼로그 수용날짜
    private String ACCETIME;    // 다이얼로그 수용시간

    private String STATPARA;    // 블루투스 스캔결과
    private String VSSLOPER;    // 블루투스 스캔VSSL + OPER
    private String SENDID;      // 블루투스 SEND ID
    private String ER_DESC;     // 다이얼로그 설명
    private String ISO;         // 다이얼로그 ISO
    private String FM;          // 다이얼로그 FM


    public String getINOUT(){return this.INOUT;}

    public void setINOUT(String iNOUT){this.INOUT = iNOUT;}

    public String getCONTNO(){return this.CONTNO;}

    public void setCONTNO(String cONTNO){this.CONTNO = cONTNO;}

    public String getSTATPARA(){return this.STATPARA;}

    public void setSTATPARA(String sTATPARA){this.STATPARA = sTATPARA;}

    public String getVSSLOPER(){return this.VSSLOPER;}

    public void setVSSLOPER(String vSSLOPER){this.VSSLOPER = vSSLOPER;}

    public String getSENDID(){return this.SENDID;}

    public void setSENDID(String sENDID){this.SENDID = sENDID;}

    public String getER_DESC(){return this.ER_DESC;}

    public void setER_DESC(String eR_DESC){this.ER_DESC = eR_DESC;}

    public String getISO(){return this.ISO;}

    public void setISO(String iSO){this.ISO = iSO;}

    public String getFM(){return this.FM;}

    public void setFM(String fM){this.FM = fM;}

    /**
     * Date and time are kept in separate fields, so a caller that needs one timestamp must combine
     * them itself.
     */
    public String getACCEDATE(){return this.ACCEDATE;}

    public void setACCEDATE(String aCCEDATE){this.ACCEDATE = aCCEDATE;}

    public String getACCETIME(){return this.ACCETIME;}

    public void setACCETIME(String aCCETIME){this.ACCETIME = aCCETIME;}
}
