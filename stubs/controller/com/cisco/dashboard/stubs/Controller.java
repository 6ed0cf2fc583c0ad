// Stands in for a wireless LAN controller: HTTPS (Basic auth, self-signed) and plain HTTP on 127.0.0.1, answering with files from a data folder.
package com.cisco.dashboard.stubs;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: Controller DATA USER PASSWORD HTTPS_PORT HTTP_PORT (0 picks a free port).
 * A request for /a/b.html is answered with DATA/a/b.html, or with DATA/a/b.html@VALUE where the
 * query or form parameter deviceMacAddress (or deviceIPv4Address) is VALUE and that file exists.
 */
public class Controller {
	private final Path data;
	private final HttpsServer https;
	private final HttpServer http;

	private Controller(Path data, HttpsServer https, HttpServer http) {
		this.data = data;
		this.https = https;
		this.http = http;
	}

	public static void main(String[] args) throws Exception {
		Controller c = start(new File(args[0]), args[1], args[2], Integer.parseInt(args[3]), Integer.parseInt(args[4]));
		System.out.println("https://127.0.0.1:" + c.httpsPort() + " http://127.0.0.1:" + c.httpPort());
	}

	public static Controller start(File data, final String user, final String password, int httpsPort, int httpPort) throws Exception {
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
		Controller c = new Controller(data.toPath().toAbsolutePath().normalize(), https, http);
		HttpContext secure = https.createContext("/", c::serve);
		secure.setAuthenticator(new BasicAuthenticator("controller") {
			@Override
			public boolean checkCredentials(String u, String p) {
				return user.equals(u) && password.equals(p);
			}
		});
		secure.getFilters().add(Filter.beforeHandler("log", Controller::log));
		http.createContext("/", c::serve).getFilters().add(Filter.beforeHandler("log", Controller::log));
		https.start();
		http.start();
		return c;
	}

	/** A key pair and self-signed certificate made by the JDK's keytool in a temporary keystore. */
	private static SSLContext selfSigned() throws Exception {
		Path dir = Files.createTempDirectory("controller");
		File store = dir.resolve("controller.p12").toFile();
		String pass = UUID.randomUUID().toString();
		String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "controller", "-keyalg", "RSA", "-keysize", "2048",
				"-dname", "CN=127.0.0.1", "-validity", "365", "-storetype", "PKCS12", "-keystore", store.getPath(),
				"-storepass", pass, "-keypass", pass).redirectErrorStream(true).start();
		String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0) {
			throw new IOException(log);
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(store)) {
			ks.load(in, pass.toCharArray());
		}
		store.delete();
		dir.toFile().delete();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	/** Prints the request line (method, path, query, form body) before the credentials are checked. */
	private static void log(HttpExchange ex) {
		String form;
		try {
			form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		ex.setAttribute("form", form);
		String query = ex.getRequestURI().getRawQuery();
		System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + (query != null ? " " + query : "") + (form.isEmpty() ? "" : " " + form));
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String query = ex.getRequestURI().getRawQuery();
		String form = (String) ex.getAttribute("form");
		Path file = data.resolve(path.substring(1)).normalize();
		String device = param(query, form, "deviceMacAddress");
		if (device == null) {
			device = param(query, form, "deviceIPv4Address");
		}
		if (device != null && Files.isRegularFile(Path.of(file + "@" + device))) {
			file = Path.of(file + "@" + device);
		}
		if (!file.startsWith(data) || !Files.isRegularFile(file)) {
			ex.sendResponseHeaders(404, -1);
		} else {
			// Each answer is the bytes of a stored file, so a given path and device always get the
			// same body and a path with no file gets 404, whereas a real wireless LAN controller
			// builds its pages from its current state.
			byte[] body = Files.readAllBytes(file);
			ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
		ex.close();
	}

	private static String param(String query, String form, String name) {
		for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
			if (part.startsWith(name + "=")) {
				return URLDecoder.decode(part.substring(name.length() + 1), StandardCharsets.UTF_8);
			}
		}
		return null;
	}

	public int httpsPort() {
		return https.getAddress().getPort();
	}

	public int httpPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		https.stop(0);
		http.stop(0);
	}
}
