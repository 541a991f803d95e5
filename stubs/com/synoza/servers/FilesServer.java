// Stands in for the game-files server that AndroidFileLoader calls: rotator2.php?id=<game>&aux=1 answers
// JSON whose "pics" lists the URLs of the game's files it is given (404 for any other game), and each
// URL serves its file.
package com.synoza.servers;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class FilesServer extends StandInServer {
	public FilesServer(final String gameId, final Map<String, byte[]> files) throws IOException {
		server.createContext("/rotator2.php", exchange -> {
			if (gameId.equals(Query(exchange).get("id"))) {
				ArrayList<String> pics = new ArrayList<String>();
				for (String name : files.keySet()) {
					pics.add(Url() + "files/" + gameId + "/" + name);
				}
				Answer(exchange, 200, new Gson().toJson(Collections.singletonMap("pics", pics)).getBytes("UTF-8"));
			} else {
				Answer(exchange, 404, new byte[0]);
			}
		});
		server.createContext("/files/" + gameId + "/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] file = files.get(path.substring(path.lastIndexOf('/') + 1));
			Answer(exchange, file != null ? 200 : 404, file != null ? file : new byte[0]);
		});
		server.start();
	}
}
