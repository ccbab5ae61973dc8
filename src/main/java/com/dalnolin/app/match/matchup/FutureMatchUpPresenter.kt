package com.dalnolin.app.match.matchup
