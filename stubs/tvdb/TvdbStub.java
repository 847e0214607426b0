// Stand-in for the TVDB API, which can't be reached here, served on this machine from a data file.
package tvdb;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class TvdbStub {
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], Paths.get(args[2]));
	}

	// Data lines, tab separated: id, name, imdbId, zap2itId, then images as id:keyType:fileName.
	// 401 without the API key or a valid token, 404 when nothing matches.
	public static HttpServer start(int port, String apiKey, Path data) throws IOException {
		List<String> series = Files.readAllLines(data);
		Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "");
			Map<String, String> query = new HashMap<>();
			for(String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
				query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
			}
			String reply = null;
			if(path.equals("/login") ? new String(exchange.getRequestBody().readAllBytes(), UTF_8).contains("\"apikey\":\"" + apiKey + "\"")
					: path.equals("/refresh_token") && tokens.remove(token)) {
				String fresh = UUID.randomUUID().toString();
				tokens.add(fresh);
				reply = "{\"token\":\"" + fresh + "\"}";
			} else if(!path.equals("/login") && tokens.contains(token)) {
				StringJoiner found = new StringJoiner(",", "{\"data\":[", "]}").setEmptyValue("");
				for(String line : series) {
					String[] s = line.split("\t");
					if(path.equals("/search/series") && s[1].toLowerCase().contains(query.getOrDefault("name", "").toLowerCase())
							&& query.getOrDefault("imdbId", s[2]).equals(s[2]) && query.getOrDefault("zap2itId", s[3]).equals(s[3])) {
						found.add("{\"id\":" + s[0] + ",\"seriesName\":\"" + s[1] + "\"}");
					}
					for(int i = 4; i < s.length && path.equals("/series/" + s[0] + "/images/query"); i++) {
						String[] image = s[i].split(":", 3);
						// Only keyType filters images in this stub, whereas TVDB's image query
						// also accepts resolution and subKey, which are ignored here.
						if(query.getOrDefault("keyType", image[1]).equals(image[1])) {
							found.add("{\"id\":" + image[0] + ",\"keyType\":\"" + image[1] + "\",\"fileName\":\"" + image[2] + "\"}");
						}
					}
				}
				reply = found.toString();
			}
			int status = reply == null ? 401 : reply.isEmpty() ? 404 : 200;
			byte[] bytes = (status == 200 ? reply : "{\"Error\":" + status + "}").getBytes(UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}
}
