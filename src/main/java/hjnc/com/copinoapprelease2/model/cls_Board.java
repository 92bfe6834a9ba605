/*
 * Holds one notice-board post as strings: title, content, a two-part key of year and number,
 * registration date and view count. Every field starts as an empty string, so getters return ""
 * for anything never set.
 */
package hjnc.com.copinoapprelease2.model;

// 게시판 클래스
public class cls_Board {

    private String Title = "";
    private String Content = "";
    private String pk_MngtYear = "";
    private String pk_MngtNo = "";
    /**
     * The board adapter splits this on dashes and needs at least three parts to draw a row.
     */
    private String RegDate = "";
    private String Viewcnt = "";

    public cls_Board(){}

    /**
     * Sets five of the six fields. Viewcnt stays empty until setViewcnt is called, so the
     * adapter's row then shows an empty view count.
     */
    public cls_Board(
            String title
            , String content
            , String pk_MngtYear
            , String pk_MngtNo
            , String regDate)
    {
        this.Title = title;
        this.Content = content;
        this.pk_MngtYear = pk_MngtYear;
        this.pk_MngtNo = pk_MngtNo;
        this.RegDate = regDate;
    }

    public String getTitle(){return Title;}
    public void setTitle(String title){this.Title = title;}

    public String getContent(){return Content;}
    public void setContent(String content){this.Content = content;}

    public String getPk_MngtYear(){return pk_MngtYear;}
    public void setPk_MngtYear(String pk_MngtYear){this.pk_MngtYear = pk_MngtYear;}

    public String getPk_MngtNo(){return pk_MngtNo;}
    public void setPk_MngtNo(String pk_MngtNo){this.pk_MngtNo = pk_MngtNo;}

    public String getRegDate(){return RegDate;}
    public void setRegDate(String regDate){this.RegDate = regDate;}

    public String getViewcnt(){return Viewcnt;}
    public void setViewcnt(String viewcnt){this.Viewcnt = viewcnt;}
}
