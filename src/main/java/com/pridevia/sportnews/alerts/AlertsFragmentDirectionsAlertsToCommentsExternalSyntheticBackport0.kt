package com.pridevia.sportnews.alerts
