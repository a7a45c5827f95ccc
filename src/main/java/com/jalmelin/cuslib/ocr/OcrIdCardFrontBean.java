/*
 * Holds the front-side result of the idcard OCR call: image_status plus a words_result with two
 * fields, 姓名 and 公民身份号码. Each field sits in its own wrapper holding a words string. Reading one
 * goes getWords_result().get公民身份号码().getWords(), with null possible at each step.
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of rest/2.0/ocr/v1/idcard.
 */
public class OcrIdCardFrontBean {
    private WordsResultDTO words_result;
    /**
     * Like image_status in the back-side bean, a plain String stored and returned as is.
     */
    private String image_status;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    public String getImage_status() {
        return image_status;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public static class WordsResultDTO {
        private u59d3u540dDTO 姓名;
        private u516cu6c11u8eabu4efdu53f7u7801DTO 公民身份号码;

        public u59d3u540dDTO get姓名() {
            return 姓名;
        }

        public void set姓名(u59d3u540dDTO 姓名) {
            this.姓名 = 姓名;
        }

        public u516cu6c11u8eabu4efdu53f7u7801DTO get公民身份号码() {
            return 公民身份号码;
        }

        public void set公民身份号码(u516cu6c11u8eabu4efdu53f7u7801DTO 公民身份号码) {
            this.公民身份号码 = 公民身份号码;
        }

        /**
         * Distinct from the u59d3u540dDTO in OcrDrivingLicenseFrontBean despite the same name and
         * shape. The two cannot be assigned to each other.
         */
        public static class u59d3u540dDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u516cu6c11u8eabu4efdu53f7u7801DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
