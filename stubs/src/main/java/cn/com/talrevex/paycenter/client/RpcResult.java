/*
 * Stand-in for the pay center's client: RpcResult, the outcome of a call (reached or not, and the answer).
 */
package cn.com.talrevex.paycenter.client;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RpcResult<T> {

    private boolean opSuccess;
    private Throwable rpcException;
    private T result;
}
