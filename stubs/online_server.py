#!/usr/bin/env python3
"""Stand-in for the game's online server (not the real server): answers the two requests that
Registr_onl and Locacia_1_onl send, in the ~F0~F1~...~ format they parse.

  regiregi.php?pl=P&lo=LOGIN      stores LOGIN and answers ~1~, or ~0~ when LOGIN is taken
  zaproskigre.php?lo=ME&...&etot=OPP
                                  ~1~ok~1~1~YR~0~OK~1~0~0~ when OPP is a registered login, else
                                  ~0~wait~0~0~. F0, F2, F3 hold 1 for the lobby; F4 and F6 pass
                                  on the yr and ok values of OPP's last game request (0 before
                                  one), which the level reads as damage taken and opponent window.

Usage: python3 stubs/online_server.py [PORT]   (default 8080; 0 picks a free port)
It prints the port on its first line. Point the app at it with the preference "server_onl"
(file "jetting") = http://127.0.0.1:PORT/onlain/aaaregistr/
"""
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

logins = {}
last = {}


def num(values, key):
    try:
        return int(float(values.get(key, '0')))
    except ValueError:
        return 0


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        if url.path.endswith('/regiregi.php'):
            lo = query.get('lo', '')
            if lo in logins:
                body = '~0~'
            else:
                logins[lo] = query.get('pl', '')
                body = '~1~'
        elif url.path.endswith('/zaproskigre.php'):
            last[query.get('lo', '')] = query
            opp = query.get('etot', '')
            if opp in logins:
                opp_request = last.get(opp, {})
                body = '~1~ok~1~1~%d~0~%d~1~0~0~' % (num(opp_request, 'yr'), num(opp_request, 'ok'))
            else:
                body = '~0~wait~0~0~'
        else:
            self.send_error(404)
            return
        data = body.encode()
        self.send_response(200)
        self.send_header('Content-Type', 'text/plain; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write('%s\n' % (fmt % args))


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
