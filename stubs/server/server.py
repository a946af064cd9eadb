# Stand-in for the app's server: serves ApiInterface's routes over data.json, keeping edits in memory.
import argparse
import json
import struct
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit


class NotFound(Exception):
    pass


def find(items, item_id, what):
    for item in items:
        if str(item['id']) == str(item_id):
            return item
    raise NotFound(f'{what} {item_id} not found')


def page(items, q):
    number, size = int(q.get('page', 1)), int(q.get('per_page', 10))
    return items[(number - 1) * size:number * size]


def png(name, size=8):
    rgb = zlib.crc32(name.encode()).to_bytes(4, 'big')[1:]
    rows = b''.join(b'\x00' + rgb * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))

    header = struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', header) + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b'')


def with_urls(obj, base):
    """Copies obj, turning each "image" path into a full URL on this server."""
    if isinstance(obj, dict):
        return {k: base + v if k == 'image' and isinstance(v, str) else with_urls(v, base) for k, v in obj.items()}
    if isinstance(obj, list):
        return [with_urls(v, base) for v in obj]
    return obj


class Store:
    def __init__(self, data):
        self.d = data
        self.bookmarks, self.wishlist, self.orders = [], [], []
        self.lock = threading.Lock()

    def product(self, pid):
        return find(self.d['products'], pid, 'product')

    @staticmethod
    def shown(product):
        return {k: v for k, v in product.items() if k not in ('reviews', 'variations')}

    def handle(self, method, parts, q, body, item_id):
        d, name = self.d, parts[0] if parts else ''
        route = (method, name, len(parts))
        if route == ('GET', 'posts', 1):
            if 'include' in q:
                ids = q['include'].split(',')
                return [p for p in d['posts'] if str(p['id']) in ids]
            return page(d['posts'], q)
        if route == ('GET', 'products', 1):
            return [self.shown(p) for p in page(d['products'], q)]
        if method == 'GET' and name in ('pages', 'custom_pages', 'apps') and len(parts) == 1:
            return page(d[name], q)
        if route == ('GET', 'products', 2):
            return self.shown(self.product(parts[1]))
        if route == ('GET', 'products', 3) and parts[2] == 'reviews':
            reviews = self.product(parts[1])['reviews']
            average = round(sum(r['rating'] for r in reviews) / len(reviews), 2) if reviews else 0
            return {'average_rating': average, 'rating_count': len(reviews), 'reviews': page(reviews, q)}
        if route == ('POST', 'products', 3) and parts[2] == 'reviews':
            reviewer = (d['customer'] or {}).get('first_name', 'Guest')
            review = {'reviewer': reviewer, 'rating': int(body['rating']), 'review': body['review']}
            self.product(parts[1])['reviews'].append(review)
            return self.handle('GET', parts, {}, None, None)
        if route == ('POST', 'products', 3) and parts[2] == 'variation':
            product = self.product(parts[1])
            for v in product['variations']:
                if v['attributes'] == body:
                    name = product['name'] + ' - ' + ', '.join(body.values())
                    return dict(self.shown(product), id=v['id'], name=name, price=v['price'])
            raise NotFound(f'no variation of product {parts[1]} matches {body}')
        if route == ('GET', 'bookmarks', 1):
            return self.bookmarks
        if route == ('POST', 'bookmarks', 1):
            ids = [str(i) for i in (body or {}).get('post_ids') or [item_id]]
            for i in ids:
                find(d['posts'], i, 'post')
            for i in ids:
                if i in self.bookmarks:
                    self.bookmarks.remove(i)
                self.bookmarks.append(i)
            return self.bookmarks
        if route == ('GET', 'wishlist', 1):
            return page([self.shown(self.product(e['product_id'])) for e in self.wishlist], q)
        if route == ('POST', 'wishlist', 1):
            pid = int(item_id or body.get('product_id'))
            self.product(pid)
            self.wishlist = [e for e in self.wishlist if e['product_id'] != pid]
            entry = {'product_id': pid, 'quantity': int(body.get('quantity', 1))}
            self.wishlist.append(entry)
            return entry
        if route == ('GET', 'orders', 1):
            return self.orders
        if route == ('POST', 'orders', 1):
            pid = int(item_id or body.get('product_id'))
            quantity = int(body.get('quantity', 1))
            product, vid = self.product(pid), body.get('variation_id')
            price = find(product['variations'], vid, 'variation')['price'] if vid else product['price']
            total = float(price) * quantity
            order = {'id': len(self.orders) + 1, 'product_id': pid, 'quantity': quantity,
                     'total': f'{total:.2f}', 'status': 'pending'}
            self.orders.append(order)
            return order
        if route == ('GET', 'languages', 1):
            return [{'code': lang['code'], 'name': lang['name']} for lang in d['languages']]
        if route == ('GET', 'languages', 2):
            for lang in d['languages']:
                if lang['code'] == parts[1]:
                    return lang['strings']
            raise NotFound(f'language {parts[1]} not found')
        if route == ('GET', 'default_data', 1):
            return dict(d['default_data'], languages=self.handle('GET', ['languages'], q, None, None))
        if method == 'GET' and len(parts) == 1 and name in ('app_settings', 'dashboard', 'payment_methods', 'shipping_methods'):
            return d[name]
        if parts == ['customer']:
            if d['customer'] is None:
                raise NotFound('customer not found')
            if method == 'PUT':
                for key, value in body.items():
                    if isinstance(value, dict) and isinstance(d['customer'].get(key), dict):
                        d['customer'][key].update(value)
                    elif key in d['customer'] and key != 'id':
                        d['customer'][key] = value
            if method == 'DELETE':
                customer, d['customer'] = d['customer'], None
                return {'deleted': True, 'id': customer['id']}
            return d['customer']
        if route == ('GET', 'checkout_fields', 3) and parts[2] == 'options':
            if parts[1] not in d['checkout_options']:
                raise NotFound(f'checkout field {parts[1]} not found')
            return d['checkout_options'][parts[1]]
        raise NotFound(f'no route {method} /{"/".join(parts)}')


class Handler(BaseHTTPRequestHandler):
    store = None

    def route(self, method):
        url = urlsplit(self.path)
        parts = [p for p in url.path.split('/') if p]
        if method == 'GET' and len(parts) == 2 and parts[0] == 'images' and parts[1].endswith('.png'):
            return self.send(200, png(parts[1][:-4]), 'image/png')
        q = {k: v[-1] for k, v in parse_qs(url.query).items()}
        base = f'http://{self.headers.get("Host")}/'
        try:
            length = int(self.headers.get('Content-Length') or 0)
            body = json.loads(self.rfile.read(length)) if length else None
            with self.store.lock:
                result = with_urls(self.store.handle(method, parts, q, body, self.headers.get('X-Item-Id')), base)
            status = 200
        except NotFound as e:
            status, result = 404, {'error': str(e)}
        except (ValueError, TypeError, AttributeError, KeyError) as e:
            status, result = 400, {'error': f'bad request: {e}'}
        self.send(status, json.dumps(result).encode(), 'application/json')

    def send(self, status, payload, kind):
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def do_GET(self):
        self.route('GET')

    def do_POST(self):
        self.route('POST')

    def do_PUT(self):
        self.route('PUT')

    def do_DELETE(self):
        self.route('DELETE')


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--data', default=str(Path(__file__).with_name('data.json')))
    args = parser.parse_args()
    Handler.store = Store(json.loads(Path(args.data).read_text()))
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print(f'PORT {server.server_address[1]}', flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
