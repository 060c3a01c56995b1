package florent37.github.com.rxlifecycle;

public final class R {
  public static final class string {
    public static final int app_name = 2131165229;
  }
}
