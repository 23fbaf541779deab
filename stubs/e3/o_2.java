// Stand-in for Volley internals: Response (here an error response).
package e3;

public class o_2 {
    public final p_2 error;

    public o_2(p_2 error) { this.error = error; }
}
