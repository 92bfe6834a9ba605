/*
 * A name/value pair queued for COMMON_HttpPost, with package-visible fields.
 */
package hjnc.com.copinoapprelease2.common;

public class HttpQue
{
    String var;
    String value;

    public HttpQue( String var , String value )
    {
        this.var  =  var;
        this.value   = value;

    }
}
