/*
 * Sends one HTTP request built from a list of name/value pairs and collects the reply. Entry 0 of
 * the list holds the URL, and every later entry is written to the request body. HttpPostData
 * blocks on the network, appends the reply to RECEIVE_Buffer and splits it on '^' into
 * RESULT_string. get_HttpConnectionState then reports whether the read succeeded. The buffers are
 * public and are not cleared between calls.
 */
package hjnc.com.copinoapprelease2.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class COMMON_HttpPost {

    public StringBuilder RECEIVE_Buffer;
    public ArrayList<HttpQue> SEND_Buffer;
    public ArrayList<String> RESULT_string;

    /**
     * Stays false until a reply has been read and split, and goes back to false when reading
     * fails.
     */
    private boolean HttpConnectionState = false;

    public COMMON_HttpPost(ArrayList<HttpQue> values) {
        SEND_Buffer            = values;
        RECEIVE_Buffer =new StringBuilder(20000);
        RESULT_string  =new ArrayList<>();
    }

    public void HttpPostData() {
        try {
            StringBuffer data;
            // SEND_Buffer needs at least one entry; get(0) on an empty list throws, and that
            // exception is not caught below.
            System.out.println("call Http request function : " + SEND_Buffer.get(0).value);
            URL url=new URL(SEND_Buffer.get(0).value); //Send URL

            //입력할수있는 연결을 생성
            HttpURLConnection urlconnection=(HttpURLConnection) url.openConnection();
            urlconnection.setConnectTimeout(5000);
            urlconnection.setReadTimeout(20000);
            urlconnection.setDefaultUseCaches(false);
            urlconnection.setDoInput(true);
            urlconnection.setDoOutput(true);
            urlconnection.setRequestMethod("GET");
            urlconnection.setRequestProperty("content-type", "application/x-www-form-urlencoded;charset=UTF-8");

            //GET 방식 데이터 전송
            data=new StringBuffer();

            // Starts at 1 because entry 0 is the URL. Example: entries (id, 7) and (no, A1) give
            // "id=7&no=A1&", ending in '&', with the values written as given.
            for( int i=1; i < SEND_Buffer.size(); i++ )
            {
                data.append(SEND_Buffer.get(i).var).append("=");
                data.append(SEND_Buffer.get(i).value).append("&");
            }

            //전송할 데이터를 서버에 전송
            try {
                // A failure while writing is only printed, and the code still goes on to read the
                // reply.
                OutputStreamWriter outStreamWriter = new OutputStreamWriter(urlconnection.getOutputStream(), StandardCharsets.UTF_8);
                PrintWriter writter = new PrintWriter(outStreamWriter);
                writter.write(data.toString());
                writter.flush();
            }
            catch (Exception e) {
                System.out.println("Http Error : " + e.toString());
                e.printStackTrace();
            }

            //인터넷으로부터 전송된 결과값을 읽어내는 코드
            try {
                InputStreamReader inStream = new InputStreamReader(urlconnection.getInputStream(), StandardCharsets.UTF_8);
                BufferedReader buffer = new BufferedReader(inStream);

                String str;
                while ((str = buffer.readLine()) != null) {
                    RECEIVE_Buffer.append(str);
                }
                String msg = RECEIVE_Buffer.toString().trim();
                // StringTokenizer skips empty tokens, so "OK^^12^" yields only OK and 12.
                StringTokenizer token = new StringTokenizer(msg, "^");


                while (token.hasMoreTokens()) {
                    RESULT_string.add(token.nextToken());
                }
                HttpConnectionState = true;
            } catch (Exception e) {
                System.out.println("Error InputStream");
                HttpConnectionState = false;
            }
        }catch(IOException e)
        {
            HttpConnectionState = false;
            System.out.println("IOError");
            // Only this outer catch, reached when building the URL or opening the connection
            // fails, adds "N/A". A read failure leaves RESULT_string as it was.
            RESULT_string.add("N/A");

        }

    }

    public boolean get_HttpConnectionState()
    {
        return this.HttpConnectionState;
    }

}
