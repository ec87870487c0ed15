// Replacement for the three YouTube Data API v3 calls that the app makes (channels by forUsername,
// playlists by channelId, playlistItems by playlistId), answered from a data file with real
// filtering and paging. Usage: node server.js PORT [DATA.json]; it listens on 127.0.0.1 only.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const port = Number(process.argv[2] || 8090);
const data = JSON.parse(fs.readFileSync(process.argv[3] || path.join(__dirname, 'data.json'), 'utf8'));

// resource -> [the query parameter that selects, how an entry matches it]
const resources = {
  channels: ['forUsername', (entry, value) => entry.username === value],
  playlists: ['channelId', (entry, value) => entry.snippet.channelId === value],
  playlistItems: ['playlistId', (entry, value) => entry.snippet.playlistId === value],
};

function page(entries, query) {
  const maxResults = Math.min(Math.max(Number(query.get('maxResults') || 5), 0), 50);
  const token = query.get('pageToken') || '';
  const start = token === '' ? 0 : Number(token.replace(/^page/, ''));
  if (!/^(page\d+)?$/.test(token) || start > entries.length) {
    return [400, { error: { code: 400, message: 'The request specifies an invalid page token.' } }];
  }
  const items = entries.slice(start, start + maxResults).map(({ username, ...item }) => item);
  const body = { kind: 'youtube#listResponse', pageInfo: { totalResults: entries.length, resultsPerPage: maxResults }, items };
  if (start + maxResults < entries.length) body.nextPageToken = 'page' + (start + maxResults);
  return [200, body];
}

http.createServer((request, response) => {
  const url = new URL(request.url, 'http://127.0.0.1');
  const name = url.pathname.replace(/^.*\//, '');
  let status = 404;
  let body = { error: { code: 404, message: 'Not Found' } };
  if (request.method === 'GET' && resources.hasOwnProperty(name)) {
    const [parameter, matches] = resources[name];
    const value = url.searchParams.get(parameter);
    const entries = (data[name] || []).filter((entry) => matches(entry, value));
    [status, body] = page(entries, url.searchParams);
  }
  response.writeHead(status, { 'Content-Type': 'application/json; charset=UTF-8' });
  response.end(JSON.stringify(body));
}).listen(port, '127.0.0.1', () => console.log('YouTube Data API replacement on http://127.0.0.1:' + port + '/'));
