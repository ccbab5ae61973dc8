package com.dalnolin.app.widget
