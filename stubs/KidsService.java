// Replacement for the kids web service, which can't be had here. It serves
// GET /webservices/kids.asmx/AddUser?app=..&w=..&h=..: adds the user to its own list, prints it
// with its number and answers with that number. Run as it is: java stubs/KidsService.java PORT
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KidsService {

    public static void main(String[] args) throws Exception {
        List<Map<String, String>> users = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/webservices/kids.asmx/AddUser", exchange -> {
            Map<String, String> user = new HashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] nameAndValue = pair.split("=", 2);
                user.put(nameAndValue[0], nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
            }
            users.add(user);
            System.out.println("User " + users.size() + ": app=" + user.get("app") + " w=" + user.get("w") + " h=" + user.get("h"));
            byte[] body = String.valueOf(users.size()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Kids service replacement on port " + args[0]);
    }
}
