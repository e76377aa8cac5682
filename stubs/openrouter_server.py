#!/usr/bin/env python3
"""Stand-in for OpenRouter's chat-completions endpoint, for runs on this machine, which cannot
reach OpenRouter. It is no model: each reply is computed from the request it got (the last user
message, the number of messages, and the devices named in the system prompt).

POST .../chat/completions answers in OpenRouter's shape: a completion object, SSE chunks ending in
`data: [DONE]` when "stream" is true, a JSON object of the asked schema as the content when
"response_format" asks for one, and OpenRouter's error shape for a request with no bearer key.

Usage: python3 stubs/openrouter_server.py [port]   (default 18601)
"""
import json
import sys
import time
from http.server import ThreadingHTTPServer

from json_handler import JsonHandler


def reply_text(request):
    messages = request.get("messages") or []
    user = next((m.get("content", "") for m in reversed(messages) if m.get("role") == "user"), "")
    system = next((m.get("content", "") for m in messages if m.get("role") == "system"), "")
    devices = [line[2:].split(" (")[0] for line in system.splitlines() if line.startswith("- ")]
    text = 'You said: "%s". This conversation has %d messages' % (user, len(messages))
    if devices:
        text += "; the devices I was told about: " + ", ".join(devices)
    return text + "."


def fill(schema, text):
    """A value of the JSON schema, built from the reply text."""
    if "enum" in schema:
        return schema["enum"][0]
    kind = schema.get("type")
    if kind == "object":
        return {name: fill(sub, text) for name, sub in (schema.get("properties") or {}).items()}
    if kind == "array":
        return [fill(schema.get("items") or {}, text)]
    if kind in ("number", "integer"):
        return len(text.split())
    if kind == "boolean":
        return True
    return text


class Handler(JsonHandler):
    def error(self, status, message):
        self.send_json(status, {"error": {"message": message, "code": status}})

    def do_POST(self):
        raw = self.read_body()
        if not self.path.rstrip("/").endswith("/chat/completions"):
            return self.error(404, "Not found: " + self.path)
        auth = self.headers.get("Authorization") or ""
        if not auth.startswith("Bearer ") or not auth[7:].strip():
            return self.error(401, "No auth credentials found")
        try:
            request = json.loads(raw)
        except ValueError:
            return self.error(400, "Request body is not JSON")
        model = request.get("model") or "unknown"
        text = reply_text(request)
        response_format = request.get("response_format") or {}
        if response_format.get("type") == "json_schema":
            schema = (response_format.get("json_schema") or {}).get("schema") or {}
            text = json.dumps(fill(schema, text))
        created = int(time.time())
        if request.get("stream"):
            return self.stream(text, model, created)
        prompt_tokens = sum(len(str(m.get("content", "")).split()) for m in request.get("messages") or [])
        completion_tokens = len(text.split())
        self.send_json(200, {
            "id": "gen-standin-%d" % created, "object": "chat.completion", "created": created,
            "model": model,
            "choices": [{"index": 0, "finish_reason": "stop",
                         "message": {"role": "assistant", "content": text}}],
            "usage": {"prompt_tokens": prompt_tokens, "completion_tokens": completion_tokens,
                      "total_tokens": prompt_tokens + completion_tokens},
        })

    def stream(self, text, model, created):
        self.send_response(200)
        self.send_header("Content-Type", "text/event-stream")
        self.send_header("Cache-Control", "no-cache")
        self.end_headers()
        words = text.split(" ")
        pieces = [w if i == 0 else " " + w for i, w in enumerate(words)]

        def chunk(delta, finish_reason):
            return "data: %s\n\n" % json.dumps({
                "id": "gen-standin-%d" % created, "object": "chat.completion.chunk",
                "created": created, "model": model,
                "choices": [{"index": 0, "delta": delta, "finish_reason": finish_reason}]})

        for piece in pieces:
            self.wfile.write(chunk({"content": piece}, None).encode())
            self.wfile.flush()
        self.wfile.write((chunk({}, "stop") + "data: [DONE]\n\n").encode())
        self.wfile.flush()


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18601
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("OpenRouter stand-in on http://127.0.0.1:%d/api/v1/chat/completions" % port, flush=True)
    server.serve_forever()
