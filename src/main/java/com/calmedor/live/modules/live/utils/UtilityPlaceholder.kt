package com.calmedor.live.modules.live.utils
