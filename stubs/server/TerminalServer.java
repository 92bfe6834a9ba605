// Stand-in for the terminal's server, which can't be reached here: a small HTTPS server on the JDK
// alone, serving the five paths the app calls from a data file given on the command line.
//
//   java -Djavax.net.ssl.keyStore=KEYSTORE -Djavax.net.ssl.keyStorePassword=PASS \
//        stubs/server/TerminalServer.java DATAFILE
//
// Each data line is "path<TAB>truck registration number<TAB>record" ('#' starts a comment). A
// request's ETG_REGONO or STATPARA value matches every record of its path whose number contains
// it; a request with neither field (the board) gets all the path's records. The reply is the
// matching records, each ending in '^', as UTF-8.
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLContext;

public class TerminalServer {
    public static void main(String[] args) throws Exception {
        List<String> data = Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/copino/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/copino/".length());
            Map<String, String> form = new HashMap<>();
            // The app appends its values as given, e.g. ETG_REGONO=4563&PHONE=010&
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            String value = form.getOrDefault("ETG_REGONO", form.get("STATPARA"));
            StringBuilder reply = new StringBuilder();
            for (String line : data) {
                String[] f = line.split("\t", 3);
                if (f.length == 3 && !line.startsWith("#") && f[0].equals(path)
                        && (value == null || !value.isEmpty() && f[1].contains(value))) {
                    reply.append(f[2]).append('^');
                }
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Terminal stand-in on https://127.0.0.1:443/copino/ serving " + args[0]);
    }
}
