package com.belmerix.csusatripeaks;

// Stand-in for diddy's native NativeFullScreen (the target's full-screen switch): nothing of it is called here.
class NativeFullScreen
{
}
