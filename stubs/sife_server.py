#!/usr/bin/env python3
"""Plain stand-in for the SIFE server, for runs on this machine. The real server commands the
machines of a home network; this one commands nothing. It serves the device export from the JSON
file it is given (GET /api/devices) and answers each action POST (/api/devices/<id>/action, body
{"action": "<id>"}) with a result naming the device and the action.

Usage: python3 stubs/sife_server.py <export.json> [port]   (default 18602)
"""
import json
import re
import sys
from http.server import ThreadingHTTPServer

from json_handler import JsonHandler

EXPORT = sys.argv[1] if len(sys.argv) > 1 else "stubs/sample-devices.json"


def devices():
    with open(EXPORT) as f:
        return json.load(f)


class Handler(JsonHandler):
    def do_GET(self):
        if self.path.rstrip("/") == "/api/devices":
            return self.send_json(200, devices())
        self.send_json(404, {"error": "Not found: " + self.path})

    def do_POST(self):
        raw = self.read_body()
        match = re.fullmatch(r"/api/devices/([^/]+)/action", self.path)
        if not match:
            return self.send_json(404, {"error": "Not found: " + self.path})
        device = next((d for d in devices() if d.get("id") == match.group(1)), None)
        if device is None:
            return self.send_json(404, {"error": "No device " + match.group(1)})
        try:
            action = json.loads(raw or b"{}").get("action")
        except ValueError:
            action = None
        if not action:
            return self.send_json(400, {"error": "No action given"})
        self.send_json(200, {
            "device": device["id"], "action": action,
            "result": "%s on %s (%s): accepted by the SIFE stand-in" % (action, device["name"], device["id"]),
        })


if __name__ == "__main__":
    port = int(sys.argv[2]) if len(sys.argv) > 2 else 18602
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("SIFE stand-in on http://127.0.0.1:%d serving %s" % (port, EXPORT), flush=True)
    server.serve_forever()
