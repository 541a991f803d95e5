// Stands in for the news server that News calls: /news?lang=<lang> answers the news number on the first
// line and the news text on the second, for the language it is given (404 for any other).
package com.synoza.servers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class NewsServer extends StandInServer {
	public NewsServer(final String lang, final long number, final String text) throws IOException {
		server.createContext("/news", exchange -> {
			if (lang.equals(Query(exchange).get("lang"))) {
				Answer(exchange, 200, (number + "\n" + text + "\n").getBytes(StandardCharsets.UTF_8));
			} else {
				Answer(exchange, 404, new byte[0]);
			}
		});
		server.start();
	}
}
