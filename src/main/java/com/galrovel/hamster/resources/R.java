package com.galrovel.hamster.resources;

public final class R {
    private R() {
    }
}
