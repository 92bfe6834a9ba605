/*
 * Carries one container's details as plain strings, each with a matching getter and setter and no
 * other logic. Fields have no initial values, so any getter returns null until its setter has been
 * called. Setters store whatever they receive without checking it against the codes noted beside
 * the fields. Numbers such as ISO size and weight are kept as text, so callers must parse them
 * before doing arithmetic.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_Continfo {

    private String CYC_CONT_CONTNO;   // 컨테이너 번호 (ex: LGCU 7654321)
    private String CYY_CONT_CSITUATION; //Container Situation
	private String CYC_CONT_POINT; // 본선사
	private String CYC_CONT_CLASS; // 입출문 (1:입, 2:출) 허가시 입문
	private String CYC_CONT_STATUS; // 라운드 (1:Round1 , 2:Round2)
	private String CYC_CONT_ISO; //ISO SIZE (ex:2345)
	private String CYC_CONT_OPERATOR; // 터미널
	private String CYC_CONT_BOOKINGNO; //예약번호 (ex:01930 0155912)
	private String CYC_CONT_INDATE; //반입날짜 (ex:2018-11-19 10:01:42)
	private String STACKDAY; // 반입일자
	private String HOLD; // 반출 제한 정보
	private String CYC_CONT_COMMODITY; //화물코드
	private String CYC_CONT_SPECIALTYPE; // Special Type ("One Step" , "Pre gate" , "Reefer capa" , "Data logger" , "NONE")
	private String CYY_CONT_CLOCATION; // Container Location (예시 01H11)
	private String CYY_CONT_CONTTYPE; // Container Type
    private String WEIGHT; // 무게

    public String getCYC_CONT_CONTNO() {
        return this.CYC_CONT_CONTNO;
    }

    public void setCYC_CONT_CONTNO(String cYC_CONT_CONTNO) {
        this.CYC_CONT_CONTNO = cYC_CONT_CONTNO;
    }

    public String getCYC_CONT_POINT() {
        return this.CYC_CONT_POINT;
    }

    public void setCYC_CONT_POINT(String cYC_CONT_POINT) {
        this.CYC_CONT_POINT = cYC_CONT_POINT;
    }

    public String getCYC_CONT_CLASS() { return this.CYC_CONT_CLASS;}

    /**
     * Any string is accepted, so code that branches on the 1 and 2 codes noted at the field must
     * handle other values itself.
     */
    public void setCYC_CONT_CLASS(String cYC_CONT_CLASS) { this.CYC_CONT_CLASS = cYC_CONT_CLASS; }

    public String getCYC_CONT_STATUS(){ return this.CYC_CONT_STATUS;}

    /**
     * Stored verbatim, so values other than the two round codes pass through unchanged.
     */
    public void setCYC_CONT_STATUS(String cYC_CONT_STATUS){this.CYC_CONT_STATUS = cYC_CONT_STATUS;}

    public String getCYC_CONT_ISO() {
        return this.CYC_CONT_ISO;
    }

    public void setCYC_CONT_ISO(String cYC_CONT_ISO) {
        this.CYC_CONT_ISO = cYC_CONT_ISO;
    }

    public String getCYC_CONT_OPERATOR() {
        return this.CYC_CONT_OPERATOR;
    }

    public void setCYC_CONT_OPERATOR(String cYC_CONT_OPERATOR) {
        this.CYC_CONT_OPERATOR = cYC_CONT_OPERATOR;
    }

    public String getCYC_CONT_COMMODITY(){return this.CYC_CONT_COMMODITY;}

    public void setCYC_CONT_COMMODITY(String cYC_CONT_COMMODITY){this.CYC_CONT_COMMODITY = cYC_CONT_COMMODITY;}

    public String getCYC_CONT_SPECIALTYPE(){return this.CYC_CONT_SPECIALTYPE;}

    /**
     * The special type is kept exactly as given, including case and spaces, so comparisons against
     * the listed names must match them character for character.
     */
    public void setCYC_CONT_SPECIALTYPE(String cYC_CONT_SPECIALTYPE){this.CYC_CONT_SPECIALTYPE = cYC_CONT_SPECIALTYPE;}

    public String getSTACKDAY() {
        return this.STACKDAY;
    }

    public void setSTACKDAY(String sTACKDAY) {
        this.STACKDAY = sTACKDAY;
    }

    public String getCYC_CONT_BOOKINGNO() {
        return this.CYC_CONT_BOOKINGNO;
    }

    public void setCYC_CONT_BOOKINGNO(String cYC_CONT_BOOKINGNO) {
        this.CYC_CONT_BOOKINGNO = cYC_CONT_BOOKINGNO;
    }

    public String getCYY_CONT_CLOCATION(){return this.CYY_CONT_CLOCATION;}

    public void setCYY_CONT_CLOCATION(String cYY_CONT_CLOCATION){this.CYY_CONT_CLOCATION = cYY_CONT_CLOCATION;}

    public String getHOLD(){return this.HOLD;}

    public void setHOLD(String hOLD){this.HOLD = hOLD;}

    /**
     * These accessors keep the CYY prefix of their fields, unlike most others here, which use CYC,
     * so callers must use the exact spelling.
     */
    public String getCYY_CONT_CSITUATION(){return  this.CYY_CONT_CSITUATION;}

    public void setCYY_CONT_CSITUATION(String cYY_CONT_CSITUATION){this.CYY_CONT_CSITUATION = cYY_CONT_CSITUATION;}

    public String getCYY_CONT_CONTTYPE(){return this.CYY_CONT_CONTTYPE;}

    public void setCYY_CONT_CONTTYPE(String cYY_CONT_CONTTYPE){this.CYY_CONT_CONTTYPE = cYY_CONT_CONTTYPE;}

    public String getCYC_CONT_INDATE(){return  this.CYC_CONT_INDATE;}

    public void setCYC_CONT_INDATE(String cYC_CONT_INDATE){this.CYC_CONT_INDATE = cYC_CONT_INDATE;}

    public String getWEIGHT(){return  this.WEIGHT;}

    /**
     * Weight is text with no unit or format enforced here; a caller needing a number must parse it
     * and handle a null or non-numeric value.
     */
    public void setWEIGHT(String wEIGHT){this.WEIGHT = wEIGHT;}
}
