/*
 * Holds one pre-advice record as seven strings and serialises it with MakeHttpFormat into a single
 * semicolon-separated record ending in a caret. There is no constructor, so each field is null
 * until its setter runs.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_ETG_PREADVICE {

    private String ETG_PRE_IOMODE;  // 입출문 여부
    private String ETG_PRE_CONTNO;  // 컨테이너 번호
    private String ETG_REGONO;      // ETG 접수번호
    private String ETG_PRE_ISO;     // CONTAINER ISO
    private String ETG_PRE_STATUS;  // CONTAINER STATUS
    private String ETG_PRE_TYPE;    // OP타입...  IO(입출문) , TM(터미널)
    private String ETG_PRE_OPERATOR;// OP...터미널

    public String getETG_PRE_IOMODE(){return this.ETG_PRE_IOMODE ;}

    public void setETG_PRE_IOMODE(String eTG_PRE_IOMODE){this.ETG_PRE_IOMODE = eTG_PRE_IOMODE ;}

    public String getETG_PRE_CONTNO(){return this.ETG_PRE_CONTNO;}

    public void setETG_PRE_CONTNO(String eTG_PRE_CONTNO){this.ETG_PRE_CONTNO = eTG_PRE_CONTNO;}

    public String getETG_REGONO(){return this.ETG_REGONO;}

    public void setETG_REGONO(String eTG_REGONO){this.ETG_REGONO = eTG_REGONO;}

    public String getETG_PRE_ISO(){return this.ETG_PRE_ISO;}

    public void setETG_PRE_ISO(String eTG_PRE_ISO){this.ETG_PRE_ISO = eTG_PRE_ISO;}

    public String getETG_PRE_STATUS(){return this.ETG_PRE_STATUS;}

    public void setETG_PRE_STATUS(String eTG_PRE_STATUS){this.ETG_PRE_STATUS = eTG_PRE_STATUS;}

    public String getETG_PRE_TYPE(){return this.ETG_PRE_TYPE;}

    public void setETG_PRE_TYPE(String eTG_PRE_TYPE){this.ETG_PRE_TYPE = eTG_PRE_TYPE;}

    public String getETG_PRE_OPERATOR(){return this.ETG_PRE_OPERATOR;}

    public void setETG_PRE_OPERATOR(String eTG_PRE_OPERATOR){this.ETG_PRE_OPERATOR = eTG_PRE_OPERATOR;}

    /**
     * Joins the fields in declaration order with ';' and ends the record with '^', so several
     * records can be appended one after another. String concatenation writes an unset field as the
     * text null. For example, with only mode A and container B set, the result is
     * "A;B;null;null;null;null;null^". Values containing ';' or '^' are not escaped and would
     * shift the fields.
     */
    public String MakeHttpFormat(){
        String etg_pre_string = ETG_PRE_IOMODE + ";"
                + ETG_PRE_CONTNO + ";"
                + ETG_REGONO + ";"
                + ETG_PRE_ISO + ";"
                + ETG_PRE_STATUS + ";"
                + ETG_PRE_TYPE + ";"
                + ETG_PRE_OPERATOR + "^";

        return etg_pre_string;
    }
}
