// Stand-in for the SDK's init server: checks the init sign, answers params and a template url.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.HttpUrl;
import okio.ByteString;

import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class SdkServer {
	private final HttpServer server;
	private final String appKey;
	private final Map<String, Object> params;
	private final Map<String, Object> template;

	public SdkServer(String appKey, Map<String, Object> params, Map<String, Object> template) throws IOException {
		this.appKey = appKey;
		this.params = params;
		this.template = template;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/channel/App/init", this::init);
		server.createContext("/template", exchange -> answer(exchange, template));
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void init(HttpExchange exchange) throws IOException {
		HttpUrl form = HttpUrl.get(url() + "/?" + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
		StringBuilder text = new StringBuilder();
		for (String name : new TreeSet<>(form.queryParameterNames())) {
			text.append(name.equals("sign") ? "" : name + "=" + form.queryParameter(name) + "&");
		}
		Map<String, Object> body = new HashMap<>();
		if (ByteString.encodeUtf8(text + appKey).md5().hex().equals(form.queryParameter("sign"))) {
			body.put("code", 0);
			body.put("params", params);
			if (template != null) {
				body.put("config", Map.of("channelTemplate", Map.of("url", url() + "/template")));
			}
		} else {
			body.put("code", 1);
			body.put("message", "sign error");
		}
		answer(exchange, body);
	}

	private static void answer(HttpExchange exchange, Map<String, Object> body) throws IOException {
		byte[] bytes = new JSONObject(body).toString().getBytes(UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
