// Injected into web.whatsapp.com by HeadlessWebView (R.raw.script_0) on every tick until its last
// expression gives "init-success". Every function reads the page's own DOM; evaluateJavascript hands
// the Kotlin side the JSON value of what a call returns.

function injectionIsOk() {
    return true;
}

function isUserLoggedIn() {
    return document.querySelector('#pane-side') !== null;
}

// The QR data, "loggedIn" once the chat list shows, or "unavailable" while the code is not drawn.
function getLoginQR() {
    if (isUserLoggedIn()) return 'loggedIn';
    var qr = document.querySelector('[data-ref]');
    return qr ? qr.getAttribute('data-ref') : 'unavailable';
}

function isConnectingToPhone() {
    return !isUserLoggedIn() && document.querySelector('progress') !== null;
}

function logoutWW() {
    window.localStorage.clear();
    window.indexedDB.databases && window.indexedDB.databases().then(function (dbs) {
        dbs.forEach(function (db) { window.indexedDB.deleteDatabase(db.name); });
    });
    return true;
}

function storyRows() {
    return Array.prototype.slice.call(document.querySelectorAll('[role="listitem"]'));
}

// Posts the names of the contacts whose status rows the page lists, as a JSON array.
function getAllStoryList() {
    var names = storyRows().map(function (row) {
        var title = row.querySelector('[title]');
        return title ? title.getAttribute('title') : row.textContent.trim();
    });
    storyListInterface.postMessage(JSON.stringify(names));
    return 'processing';
}

// Posts "--start--", one message per media item of that contact's status, then "--end--".
function getUserStory(name) {
    statusInterface.postMessage(name);
    setTimeout(function () {
        storyInfoInterface.postMessage('--start--');
        storyRows().forEach(function (row) {
            if (row.textContent.indexOf(name) === -1) return;
            row.querySelectorAll('img[src], video[src]').forEach(function (media) {
                storyInfoInterface.postMessage(JSON.stringify({ type: media.tagName.toLowerCase(), src: media.src }));
            });
        });
        storyInfoInterface.postMessage('--end--');
    }, 100);
    return 'processing';
}

document.readyState === 'complete' && document.querySelector('#app') !== null ? 'init-success' : 'loading';
