/*
 * Stand-in for the pay center's API: AmbResult, the pay center's answer (done, or the error).
 */
package cn.com.talrevex.paycenter.result;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AmbResult {

    private boolean bizSuccess;
    private Throwable errorException;
}
