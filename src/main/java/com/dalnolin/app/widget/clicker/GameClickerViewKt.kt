package com.dalnolin.app.widget.clicker
