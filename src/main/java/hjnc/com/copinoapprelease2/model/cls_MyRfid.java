/*
 * Holds one gate record as four display strings (block, date, time and car), which the myrfid list
 * adapter shows unchanged.
 */
package hjnc.com.copinoapprelease2.model;

public class cls_MyRfid {

 private String MyRfid_Block = ""; // 출입문 ("입문/출문")
 private String MyRfid_Date = "";  // 날짜   ("2018:05:11")
 private String MyRfid_Time = "";  // 시간   ("1630")
 private String MyRfid_Car = "";   // 차번호

 /**
  * Leaves every field as an empty string; the adapter returns such an object when no row is
  * selected.
  */
 public cls_MyRfid(){}

 public cls_MyRfid(
         String myrfid_block
         ,String myrfid_date
         ,String myrifd_time
         ,String myrfid_car){

  MyRfid_Block = myrfid_block;
  MyRfid_Date = myrfid_date;
  MyRfid_Time = myrifd_time;
  MyRfid_Car = myrfid_car;

 }

 public String getMyRfid_Block(){return this.MyRfid_Block;}

 public void setMyRfid_Block(String myRfid_block){this.MyRfid_Block = myRfid_block;}

 public String getMyRfid_Date(){return  this.MyRfid_Date;}

 public void setMyRfid_Date(String myRfid_date){this.MyRfid_Date = myRfid_date;}

 public String getMyRfid_Time(){return this.MyRfid_Time;}

 public void setMyRfid_Time(String myrfid_time){MyRfid_Time = myrfid_time;}

 public String getMyRfid_Car(){return this.MyRfid_Car;}

 public void setMyRfid_Car(String myRfid_car){MyRfid_Car = myRfid_car;}
}
