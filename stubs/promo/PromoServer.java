package promo;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the apps.example promotion server, which can't be had: serves the files of a folder
 * (stubs/promo/files: link1..5.txt, one..five.jpg) by request path on a loopback port. The home
 * screen reaches it when http.proxyHost and http.proxyPort point at it; a proxy request carries the
 * absolute URI, whose path names the file.
 *
 * Run: java stubs/promo/PromoServer.java [port [folder]]
 */
public class PromoServer {

	public static HttpServer start(int port, final File folder) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				if (body != null) out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		File folder = new File(args.length > 1 ? args[1] : "stubs/promo/files");
		start(port, folder);
		System.out.println("Serving " + folder + " on 127.0.0.1:" + port);
	}
}
