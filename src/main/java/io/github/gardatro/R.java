package io.github.gardatro;

public final class R {

  private R() {}
}
