// Empty blocks in the article text where the app lays its ad views over the WebView.
// The first gap holds the video player, the others hold banners.
var AD_GAP_CLASS = 'ad-gap';
var AD_GAP_EVERY = 5; // paragraphs between two banner gaps

function createAdGap(height) {
    var gap = document.createElement('div');
    gap.className = AD_GAP_CLASS;
    gap.style.height = height;
    gap.style.width = '100%';
    return gap;
}

// Puts the first gap after the first paragraph and one more after every AD_GAP_EVERY paragraphs.
function injectAdGaps(firstHeight, otherHeight) {
    if (document.getElementsByClassName(AD_GAP_CLASS).length > 0) return;
    var paragraphs = document.getElementsByTagName('p');
    for (var i = 0; i < paragraphs.length; i += AD_GAP_EVERY) {
        var p = paragraphs[i];
        p.parentNode.insertBefore(createAdGap(i === 0 ? firstHeight : otherHeight), p.nextSibling);
    }
}

// Top of each gap in CSS px from the top of the page, e.g. [120,560].
function getAdGapsLocation() {
    var gaps = document.getElementsByClassName(AD_GAP_CLASS);
    var tops = [];
    for (var i = 0; i < gaps.length; i++) {
        tops.push(Math.round(gaps[i].getBoundingClientRect().top + window.pageYOffset));
    }
    return tops;
}

function updateFirstAdGapHeight(height) {
    var gaps = document.getElementsByClassName(AD_GAP_CLASS);
    if (gaps.length > 0) gaps[0].style.height = height;
}

function updateAdGapsHeight(height) {
    var gaps = document.getElementsByClassName(AD_GAP_CLASS);
    for (var i = 1; i < gaps.length; i++) gaps[i].style.height = height;
}
