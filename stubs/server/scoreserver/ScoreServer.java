// Stand-in for the game's online score server, which is not rebuilt. It keeps in memory the scores
// that WebScoreManager submits and answers the lists that WebScoreManager fetches:
//   POST /scores/submit/            form field scoredata: name,cash,worth,mode,totalDays,currentDay,
//                                   attack,defence,opponentsKilled; (one or more records)
//   GET  /scores/get/?mode=M&days=D the records of that mode and number of days, best cash first
// The app reaches it through the JVM's proxy settings (http.proxyHost=127.0.0.1,
// http.proxyPort=PORT).
// Run: java stubs/server/scoreserver/ScoreServer.java [PORT]   (default 8765)
package scoreserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer implements Runnable {

	private final ServerSocket serverSocket;
	private final List<String[]> scores = new ArrayList<String[]>();

	public ScoreServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void start() {
		Thread thread = new Thread(this, "score-server");
		thread.setDaemon(true);
		thread.start();
	}

	public void close() throws IOException {
		serverSocket.close();
	}

	public void run() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				handle(socket.getInputStream(), socket.getOutputStream());
			} catch (IOException e) {
				// a closed server or a dropped connection: go on with the next one
			}
		}
	}

	private void handle(InputStream in, OutputStream out) throws IOException {
		String[] requestLine = readLine(in).split(" ");
		int length = 0;
		for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
			if (header.toLowerCase().startsWith("content-length:")) {
				length = Integer.parseInt(header.substring(15).trim());
			}
		}
		String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);

		// Through a proxy the target is the whole URL: keep its path and query.
		String target = requestLine.length > 1 ? requestLine[1] : "";
		if (target.startsWith("http://")) {
			int slash = target.indexOf('/', 7);
			target = slash < 0 ? "/" : target.substring(slash);
		}
		String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
		Map<String, String> query = form(target.contains("?") ? target.substring(target.indexOf('?') + 1) : "");

		try {
			if (requestLine[0].equals("POST") && path.equals("/scores/submit/")) {
				submit(form(body).get("scoredata"));
				reply(out, "200 OK", "OK");
			} else if (requestLine[0].equals("GET") && path.equals("/scores/get/")) {
				reply(out, "200 OK", list(query.get("mode"), query.get("days")));
			} else {
				reply(out, "404 Not Found", "");
			}
		} catch (RuntimeException e) {
			reply(out, "400 Bad Request", "");
		}
	}

	private synchronized void submit(String data) {
		List<String[]> received = new ArrayList<String[]>();
		for (String record : data.split(";")) {
			String[] fields = record.split(",");
			if (fields.length != 9) {
				throw new IllegalArgumentException(record);
			}
			for (int i = 1; i < fields.length; i++) {
				Long.parseLong(fields[i]);
			}
			received.add(fields);
		}
		scores.addAll(received);
	}

	private synchronized String list(String mode, String days) {
		List<String[]> found = new ArrayList<String[]>();
		for (String[] fields : scores) {
			if (fields[3].equals(mode) && fields[4].equals(days)) {
				found.add(fields);
			}
		}
		found.sort((a, b) -> Long.compare(Long.parseLong(b[1]), Long.parseLong(a[1])));
		StringBuilder out = new StringBuilder();
		for (String[] fields : found) {
			out.append(String.join(",", fields)).append(';');
		}
		return out.toString();
	}

	private static Map<String, String> form(String text) {
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : text.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				fields.put(pair.substring(0, equals),
						URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
			}
		}
		return fields;
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') {
				line.write(c);
			}
		}
		return line.toString(StandardCharsets.UTF_8);
	}

	private static void reply(OutputStream out, String status, String body) throws IOException {
		byte[] content = body.getBytes(StandardCharsets.UTF_8);
		String head = "HTTP/1.1 " + status + "\r\nContent-Type: text/plain; charset=utf-8\r\n"
				+ "Content-Length: " + content.length + "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes(StandardCharsets.US_ASCII));
		out.write(content);
		out.flush();
	}

	public static void main(String[] args) throws IOException {
		ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("Score server stand-in on 127.0.0.1:" + server.getPort());
		server.run();
	}
}
