package com.dalnolin.app.socialfeed.liveevents
