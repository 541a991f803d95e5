// Stands in for the game server (App Engine) of the daily bonus that HttpRequest calls:
// /_ah/login?continue=...&auth=<token> answers 302 with the ACSID session cookie for the account's token it
// is given (403 for any other); /great_slot_machines answers one line, the answer it is given, to a request
// with that session cookie, and NOTAUTH to any other.
package com.synoza.servers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class GameServer extends StandInServer {
	private final String session = Long.toHexString(new SecureRandom().nextLong());

	public GameServer(final String token, final String answer) throws IOException {
		server.createContext("/_ah/login", exchange -> {
			if (token.equals(Query(exchange).get("auth"))) {
				exchange.getResponseHeaders().add("Location", Query(exchange).get("continue"));
				exchange.getResponseHeaders().add("Set-Cookie", "ACSID=" + session + "; Path=/");
				Answer(exchange, 302, new byte[0]);
			} else {
				Answer(exchange, 403, new byte[0]);
			}
		});
		server.createContext("/great_slot_machines", exchange -> {
			String cookie = exchange.getRequestHeaders().getFirst("Cookie");
			boolean signedIn = cookie != null && cookie.contains("ACSID=" + session);
			Answer(exchange, 200, ((signedIn ? answer : "NOTAUTH") + "\n").getBytes(StandardCharsets.UTF_8));
		});
		server.start();
	}
}
