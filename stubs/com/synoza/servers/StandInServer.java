// Base of the stand-ins for the app's servers (game server, news server, game-files server), which can't
// be had: a small HTTP server on this machine (127.0.0.1, a free port) serving what a run or test gives it.
package com.synoza.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public abstract class StandInServer {
	protected HttpServer server;

	protected StandInServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
	}

	/** @return the server's base address, "http://127.0.0.1:<port>/" */
	public String Url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void Stop() {
		server.stop(0);
	}

	protected static Map<String, String> Query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getQuery();
		if (query != null) {
			for (String param : query.split("&")) {
				int eq = param.indexOf('=');
				if (eq > 0) params.put(param.substring(0, eq), param.substring(eq + 1));
			}
		}
		return params;
	}

	protected static void Answer(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
