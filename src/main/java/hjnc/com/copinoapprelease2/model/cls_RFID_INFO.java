/*
 * Holds one RFID recognition row and turns it into a semicolon-separated record with
 * MakeHttpFormat. The constructor fills seven of the nine fields. Block and Bay are set only
 * through their setters and stay null otherwise. The same object feeds both the RFID list
 * adapter's row text and the outgoing record.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_RFID_INFO {


    private String Bay;// de 헤더
    private String Block;// de 헤더
    private String Index;           // 1건 1건의 쌩 데이터
    private String Regono;          // 접수번호
    private String Contno;          // 컨테이너번호
    private String JobInfo;         // 작업 종류
    private String Location;        // 차량 현위치
    private String RfidChk;         // U,R,W
    private String Atc;             // 에러발생시 인식

    public cls_RFID_INFO(
            String index
            , String regono
            , String contno
            , String job
            , String location
            , String rfidChk
            , String atc
                        ){
        // index must not be null, since equals is called on it. The literal text "null" is stored
        // as "실패" instead, so both the list row and the serialised record show that word.
        if(index.equals("null")){
            this.Index = "실패";
        }else{
            this.Index = index;
        }
        this.Regono = regono;
        this.Contno = contno;
        this.JobInfo = job;
        this.Location = location;
        this.RfidChk = rfidChk;
        this.Atc = atc;
    }

    public String getRegono(){return Regono;}
    public void setRegono(String regono){this.Regono = regono;}

    public String getContno(){return Contno;}
    public void setContno(String contno){this.Contno = contno;}

    public String getJobInfo(){return JobInfo;}
    public void setJobInfo(String jobInfo){this.JobInfo = jobInfo;}

    public String getLocation(){return Location;}
    public void setLocation(String location){this.Location = location;}

    public String getRfidChk(){return RfidChk;}
    public void setRfidChk(String rfidChk){this.RfidChk = rfidChk;}

    public String getAtc(){return  Atc;}
    public void setAtc(String atc){this.Atc = atc;}

    public String getBlock(){return Block;}
    public void setBlock(String block){this.Block = block;}

    public String getBay(){return Bay;}
    public void setBay(String bay){this.Bay = bay;}

    public String getIndex(){return Index;}
    public void setIndex(String index){this.Index = index;}


    /**
     * Field order is Index, Regono, Contno, JobInfo, Location, RfidChk, Atc, Block, Bay. Each is
     * followed by ';' except Bay, which ends the record with '^'. Unset Block and Bay appear as
     * the text null, for example "1;R;C;J;L;U;A;null;null^". Nothing escapes ';' or '^' inside
     * values.
     */
    public String MakeHttpFormat(){
        String _httpformat = this.Index + ";"
                + this.Regono + ";"
                + this.Contno + ";"
                + this.JobInfo + ";"
                + this.Location + ";"
                + this.RfidChk + ";"
                + this.Atc + ";"
                + this.Block + ";"
                + this.Bay + "^";
        return _httpformat;
    }
}
